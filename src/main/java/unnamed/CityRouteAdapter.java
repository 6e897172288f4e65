/*
 * Binds a list of CityRouteModel entries to item_city_route rows. Each row shows the destination
 * city, a bracketed count and an optional place line. The type string given at construction
 * decides whether a row is drawn as a target row or with a departure suffix. Row views are reused
 * through a CityRouteViewHolder stored as the view tag, so getView sets every changing field on
 * each call.
 */
package unnamed;

import com.veltelix.travel.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltelix.travel.model.CityRouteModel;

import java.util.List;

public class CityRouteAdapter extends BaseAdapter {

	private Context context;
	/**
	 * A raw list: getView casts each element to CityRouteModel, so only that type may be added.
	 */
	private List routes;
	/**
	 * Must be non-null, because getView calls equals on it for every row.
	 */
	private String type;

	//构造方法：上下文、数据、类型
	public CityRouteAdapter(Context context, List routes,
			String type) {
		//app的上下文
		this.context = context;
		//数据
		this.routes = routes;
		//类型
		this.type = type;

	}

	// 清空路由
	public void clearRoutes() {
		// Empties the same list object handed in by the constructor or setRoutes, so the caller's
		// list is cleared as well.
		routes.clear();
		notifyDataSetChanged();
	}

	// 加上路由数据
	public void addRoute(CityRouteModel route) {
		// Does not call notifyDataSetChanged; call it after a batch of adds so the list redraws.
		routes.add(route);
	}

	// 设置路由数据
	public void setRoutes(List routes) {
		this.routes = routes;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// 返回的内容数量
		return routes.size();
	}

	@Override
	public Object getItem(int position) {
		// 返回该位置的数据
		return routes.get(position);
	}

	// 关于ID的 函数
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// 1 定义view
		View view = convertView;
		// 2定义 Viewholder
		CityRouteViewHolder holder;
		// view为空 或者view的Tag为空
		if (view == null || view.getTag() == null) {
			// 加载布局
			view = LayoutInflater.from(context).inflate(
					R.layout.item_city_route, null);
			holder = new CityRouteViewHolder(this);
			// 获取各个id的动作区域

			// 目的地文本框
			holder.destinationText = (TextView) view
					.findViewById(R.id.text_destination);

						holder.countText = (TextView) view.findViewById(R.id.text_big_fish);

			holder.container = (LinearLayout) view.findViewById(R.id.layout_plan_more);
			holder.placeText = (TextView)view.findViewById(R.id.text_plan_more);

			holder.targetText = (TextView) view.findViewById(R.id.text_target);
			// 在view上面 加Tag
			view.setTag(holder);
		} else {
			holder = (CityRouteViewHolder) view.getTag();
		}

		// For example, allNum 12 shows "(12)".
		holder.countText.setText("(" + ((CityRouteModel) routes.get(position)).allNum + ")");

		if (StringUtils.isNotEmpty(((CityRouteModel) routes.get(position)).place)) {
			holder.container.setVisibility(View.VISIBLE);
			holder.placeText.setText(((CityRouteModel) routes.get(position)).place);
		} else {        
			// Hidden when place is empty, so a reused row does not keep the previous row's place.
			holder.container.setVisibility(View.GONE);
		}

		//目标  非目标
		if (type.equals("target_num")) {
			holder.targetText.setVisibility(View.VISIBLE);
			//前往的城市
			holder.destinationText.setText(((CityRouteModel) routes.get(position)).destinCity);
		} else {
			holder.destinationText.setText(((CityRouteModel) routes.get(position)).destinCity+"  出发");
		}

		return view;
	}

}
