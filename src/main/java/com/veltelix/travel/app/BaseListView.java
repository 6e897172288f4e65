/*
 * A ListView that adds a pull-to-refresh header above the rows and a tap-to-load-more footer below
 * them. Construction inflates both views and hides the header by setting its top padding to minus
 * its measured height. It also registers the list as its own scroll listener, so onScroll keeps
 * firstVisibleItem, which decides when a pull may start. When a refresh listener is set, touch
 * events go through down, move and up handlers: moves turn finger travel into header padding and
 * switch the header between normal, pull-down and pull-up. Releasing in pull-up shows loading
 * state 3 and calls the listener. The footer button calls the load-more listener; callers end
 * either kind of load through onRefreshComplete, finishLoading or its aliases.
 */
package com.veltelix.travel.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Date;

import com.veltelix.travel.R;

import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;

public class BaseListView extends ListView implements View.OnClickListener, AbsListView.OnScrollListener {

	// 头部部分开始
	private View headerView;
	/**
	 * Inflated footer holding the load-more button, tip text and progress view; it is added once
	 * as a list footer.
	 */
	private View footerView;
	private OnRefreshListener refreshListener;
	/**
	 * pullUpAnimation turns the arrow from 0 to -180 degrees in 250 ms and pullDownAnimation turns
	 * it back in 200 ms; fillAfter keeps the arrow at its end angle.
	 */
	private RotateAnimation pullDownAnimation;
	private RotateAnimation pullUpAnimation;
	private int headerWidth;
	/**
	 * Measured once in initHeader. Its negative, used as top padding, hides the header, and it is
	 * also the padding threshold between pull-down and pull-up.
	 */
	private int headerHeight;
	private ImageView arrowImage;
	private ProgressBar headerProgressBar;
	private TextView headerTipText;
	private TextView lastUpdateText;
	/**
	 * Set once a gesture is tracked from the top of the list, cleared on up or cancel.
	 */
	private boolean isTouching = false;
	private int startY = 0;
	/**
	 * Starts at -1, so no pull is tracked until onScroll has reported that position 0 is visible.
	 */
	private int firstVisibleItem = -1;

	/**
	 * The loading state has no constant and is written as the literal 3 in setHeaderState,
	 * onActionMove and onActionUp.
	 */
	private static final int HEADER_STATE_NORMAL = 0;
	private static final int HEADER_STATE_PULL_DOWN = 1;
	private static final int HEADER_STATE_PULL_UP = 2;

	private int currentY = 0;

	private int headerState = HEADER_STATE_NORMAL;

	/**
	 * Set only when a move goes from pull-up back into pull-down, so the arrow rotates back once;
	 * cleared when used and on release.
	 */
	private boolean needsPullBackAnimation = false;

	// 头部部分结束

	// 底部部分开始
	private int footerState = HEADER_STATE_NORMAL;
	private OnLoadMoreListener loadMoreListener;
	private View loadMoreButton;
	private View footerProgressBar;
	private TextView footerTipText;

	/**
	 * Unknown states return before headerState is written, so the old state stays. The normal case
	 * only resets the arrow and leaves the progress bar and tip text as they were; the next
	 * pull-down restores them.
	 */
	private void setHeaderState(int state) {
		switch (state) {
		case HEADER_STATE_NORMAL:
			arrowImage.clearAnimation();
			arrowImage.setImageResource(R.drawable.ic_pulltorefresh_arrow);
			break;
		case HEADER_STATE_PULL_DOWN:
			headerProgressBar.setVisibility(View.GONE);
			arrowImage.setVisibility(View.VISIBLE);
			headerTipText.setText("下拉可以刷新");
			arrowImage.clearAnimation();
			// Entering pull-down from normal shows the arrow without animation; only a return from
			// pull-up rotates it back.
			if (needsPullBackAnimation) {
				needsPullBackAnimation = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(pullDownAnimation);
			}
			break;
		case HEADER_STATE_PULL_UP:
			headerProgressBar.setVisibility(View.GONE);
			arrowImage.setVisibility(View.VISIBLE);
			headerTipText.setText("松开获取更多");
			arrowImage.clearAnimation();
			arrowImage.startAnimation(pullUpAnimation);
			break;
		case 3:
			headerProgressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			headerTipText.setText("载入中...");
			break;
		default:
			return;
		}
		headerState = state;
	}

	public BaseListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public BaseListView(Context context) {
		super(context);
		initViews(context);
	}

	private void initViews(Context context) {
		initHeader(context);
		initFooter(context);
		setOnScrollListener(this);
	}

	/**
	 * Tracking starts here only if the header row is first; otherwise onActionMove can start it
	 * later, once the list reaches the top.
	 */
	private void onActionDown(MotionEvent event) {
		if (!isTouching && firstVisibleItem == 0) {
			startY = (int) event.getY();
			isTouching = true;
		}
	}

	private void initHeader(Context context) {
		// 设置头部的布局
		headerView = LayoutInflater.from(context).inflate(R.layout.app_base_list_view_header, null);
		arrowImage = (ImageView) headerView.findViewById(R.id.baselistview_header_image);
		arrowImage.setMinimumWidth(60);
		headerProgressBar = (ProgressBar) headerView.findViewById(R.id.baselistview_header_progressbar);
		headerTipText = (TextView) headerView.findViewById(R.id.baselistview_header_text);
		lastUpdateText = (TextView) headerView.findViewById(R.id.baselistview_header_lastupdated_text);

		// measureView
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();

		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();

		// 加入头部
		addHeaderView(headerView, null, false);

		// 下箭头动画集合
		pullUpAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		pullUpAnimation.setInterpolator(new LinearInterpolator());
		pullUpAnimation.setDuration(250L);
		pullUpAnimation.setFillAfter(true);

		// 上箭头动画集合
		pullDownAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		pullDownAnimation.setInterpolator(new LinearInterpolator());
		pullDownAnimation.setDuration(200L);
		pullDownAnimation.setFillAfter(true);

	}

	/**
	 * Padding is a quarter of the finger travel. With headerHeight 80, a 200 px drag gives padding
	 * 50: top padding becomes -30 and the state is pull-down. At 400 px, padding is 100, which is
	 * more than 80, so the state becomes pull-up. Dragging back to 300 px gives 75 and returns to
	 * pull-down with the rotate-back animation. Moving above startY makes the padding negative,
	 * which returns the header to normal.
	 */
	private void onActionMove(MotionEvent event) {
		currentY = (int) event.getY();

		if (!isTouching && firstVisibleItem == 0) {
			startY = (int) event.getY();
			isTouching = true;
		}
		// While loading (state 3), moves are ignored, so the header stays fully shown.
		if (isTouching && headerState != 3) {
			int padding = (currentY - startY) / 4;
			switch (headerState) {
			case HEADER_STATE_NORMAL:
				if (padding > 0) {
					headerView.setPadding(0, padding - headerHeight, 0, 0);
					setHeaderState(HEADER_STATE_PULL_DOWN);
					break;
				}
				break;
			case HEADER_STATE_PULL_DOWN:
				// Keeps the list pinned to the top while the header is stretched.
				setSelection(0);
				headerView.setPadding(0, padding - headerHeight, 0, 0);
				if (padding < 0)
					setHeaderState(HEADER_STATE_NORMAL);
				else if (padding > headerHeight)
					setHeaderState(HEADER_STATE_PULL_UP);
				break;
			case HEADER_STATE_PULL_UP:
				setSelection(0);
				headerView.setPadding(0, padding - headerHeight, 0, 0);
				if (padding >= 0 && padding <= headerHeight) {
					needsPullBackAnimation = true;
					setHeaderState(HEADER_STATE_PULL_DOWN);
				} else if (padding < 0) {
					setHeaderState(HEADER_STATE_NORMAL);
				}
				break;
			default:
				return;
			}
		}
	}

	/**
	 * Button clicks go to onClick; the footer row is added with the default ListView settings.
	 */
	private void initFooter(Context context) {
		// 设置底的布局
		footerView = LayoutInflater.from(context).inflate(R.layout.app_base_list_view_footer, null);
		loadMoreButton = footerView.findViewById(R.id.baselistview_footer_btn);
		footerTipText = (TextView) footerView.findViewById(R.id.baselistview_footer_text);
		footerProgressBar = footerView.findViewById(R.id.baselistview_footer_progress);
		loadMoreButton.setOnClickListener(this);
		addFooterView(footerView);
	}

	/**
	 * Releasing in pull-down collapses the header. Releasing in pull-up sets top padding to 0, so
	 * the full header shows, then switches to loading and calls the listener. The loading state is
	 * left as it is until a completion call.
	 */
	private void onActionUp(MotionEvent event) {
		isTouching = false;
		needsPullBackAnimation = false;
		if (headerState != 3) {
			switch (headerState) {
			case HEADER_STATE_NORMAL:
				break;
			case HEADER_STATE_PULL_DOWN:
				headerView.setPadding(0, -1 * headerHeight, 0, 0);
				setHeaderState(HEADER_STATE_NORMAL);
				break;
			case HEADER_STATE_PULL_UP:
				headerView.setPadding(0, 0, 0, 0);
				setHeaderState(3);
				callRefresh();
				break;
			default:
				return;
			}
		}
	}

	/**
	 * Without layout params, the view is measured as fill-width, wrap-height. The width spec comes
	 * from a parent spec of 0 (unspecified mode, size 0). The height is exact only for a positive
	 * fixed height; otherwise it is unspecified, so the view takes its natural height.
	 */
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
		int lpHeight = p.height;
		int childHeightSpec;
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		child.measure(childWidthSpec, childHeightSpec);
	}

	private void callRefresh() {
		if (refreshListener != null)
			refreshListener.onRefresh();
	}

	/**
	 * Hides the header and stamps the last-updated text with the current local time; the footer is
	 * not touched.
	 */
	public void onRefreshComplete() {
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		// 放回箭头
		lastUpdateText.setText((new StringBuilder("最近更新:")).append(new Date().toLocaleString()));
		setHeaderState(HEADER_STATE_NORMAL);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.loadMoreListener = loadMoreListener;
	};

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	/**
	 * Fires only when a listener is set and the footer is idle (0). Taps while loading or after no
	 * more data are ignored until setNoMoreData or finishLoading sets state 0 again.
	 */
	public void onClick(View view){
		switch (view.getId()){
		case R.id.baselistview_footer_btn:
			if(loadMoreListener!=null){
				if(footerState==0){
					setFooterState(1);
					loadMoreListener.onLoadMore();
				}
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Header views count as adapter positions, so 0 here means the header row is the first visible
	 * row.
	 */
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount){
		this.firstVisibleItem = firstVisible;
	}
	
	public void onScrollStateChanged(AbsListView view, int state){}
	
	/**
	 * Any value is stored in footerState, but only 0, 1 and 2 change the views.
	 */
	private void setFooterState(int state){
		switch(state){
		case 0:
			footerProgressBar.setVisibility(View.GONE);
			footerTipText.setVisibility(View.VISIBLE);
			footerTipText.setText("查看更多");
			break;
		case 1:
			footerProgressBar.setVisibility(View.VISIBLE);
			footerTipText.setVisibility(View.GONE);
			break;
		case 2:
			footerProgressBar.setVisibility(View.GONE);
			footerTipText.setVisibility(View.VISIBLE);
			footerTipText.setText("数据已加载完");
			break;
		}
		this.footerState = state;
	}
	
	public void setNoMoreData(boolean nomoredata){
		if(nomoredata){
			setFooterState(2);
		}else{
			setFooterState(0);
		}
	}

	/**
	 * Ends a pull refresh and a footer load alike; noMore leaves the footer at "数据已加载完".
	 * The screens' load callbacks end their loads through the aliases below.
	 */
	private void finishLoading(boolean noMore) {
		onRefreshComplete();
		setNoMoreData(noMore);
	}

	/**
	 * These public completion methods all route to finishLoading, so each one resets the header as
	 * well as the footer.
	 */
	public void onRefreshComplete(boolean noMore) {
		finishLoading(noMore);
	}

	public void onLoadMoreComplete() {
		finishLoading(false);
	}

	public void onLoadMoreComplete(boolean noMore) {
		finishLoading(noMore);
	}

	public void setLoadComplete(boolean noMore) {
		finishLoading(noMore);
	}

	public void stopLoadMore(boolean noMore) {
		finishLoading(noMore);
	}

	/**
	 * Passing false leaves the footer at no more data; passing true returns it to idle.
	 */
	public void setLoadMoreEnabled(boolean enabled) {
		finishLoading(!enabled);
	}

	public void completeLoad() {
		finishLoading(false);
	}

	public void stopLoading() {
		finishLoading(false);
	}

	public void stopRefresh() {
		finishLoading(false);
	}

	public void stopRefreshing() {
		finishLoading(false);
	}

	/**
	 * Passing true does nothing here and in the two setters below; only false ends the load.
	 */
	public void setRefreshing(boolean refreshing) {
		if (!refreshing) {
			finishLoading(false);
		}
	}

	public void setLoading(boolean loading) {
		if (!loading) {
			finishLoading(false);
		}
	}

	public void setLoadingMore(boolean loadingMore) {
		if (!loadingMore) {
			finishLoading(false);
		}
	}

	/**
	 * Pull handling runs only when a refresh listener is set, and ACTION_CANCEL is treated like a
	 * release. The event always goes on to ListView, so ordinary scrolling keeps working.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (refreshListener != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				onActionDown(event);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				onActionUp(event);
				break;

			case MotionEvent.ACTION_MOVE:
				onActionMove(event);
				break;
			}
		}
		return super.onTouchEvent(event);
	}

}
