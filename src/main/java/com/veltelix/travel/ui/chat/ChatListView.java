/*
 * ListView with a pull-down header that asks a ChatRefreshListener to load more. The header is
 * measured at construction and hidden by a negative top padding equal to its height. Drags that
 * start while onScroll reports the first item on screen drive a state machine (DONE,
 * PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING) that moves the header by a quarter of the drag
 * distance. Releasing past the header height shows the header fully, enters REFRESHING and calls
 * the listener; the owner must then call onRefreshComplete to hide the header and return to DONE.
 * Without a listener the header ignores touches and the list scrolls normally.
 */
package com.veltelix.travel.ui.chat;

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

import com.veltelix.travel.R;

import java.util.Date;

import unnamed.ChatRefreshListener;

public class ChatListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Header states; setState ignores any other value and leaves state unchanged.
	 */
	private final static int DONE = 0;
	private final static int PULL_TO_REFRESH = 1;
	private final static int RELEASE_TO_REFRESH = 2;
	private final static int REFRESHING = 3;

	// 顶部布局
	private View headerView;

	private ImageView arrowImage;

	private ProgressBar progressBar;

	private TextView hintText;

	private TextView lastUpdateText;

	/**
	 * Measured header height in pixels. It is both the threshold between pull and release and the
	 * amount hidden by the negative padding.
	 */
	private int headerHeight;

	private int headerWidth;

	private int state;

	/**
	 * Set when a drag moves back from release to pull, so the arrow turns back with
	 * flipDownAnimation.
	 */
	private boolean flipPending;

	private ChatRefreshListener refreshListener;

	/**
	 * True once a drag origin has been recorded at the top of the list; cleared on every release.
	 */
	private boolean touchStarted = false;

	private int startY = 0;

	/**
	 * Starts at -1, which blocks drag recording until onScroll reports position 0.
	 */
	private int firstVisibleItem = -1;

	private int currentY = 0;

	private RotateAnimation flipUpAnimation;

	private RotateAnimation flipDownAnimation;

	public ChatListView(Context context) {
		super(context);

		initialize(context);
	}

	public ChatListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initialize(context);
	}

	/**
	 * 切换头部状态
	 * 
	 * @param newState
	 */
	private void setState(int newState) {
		// Updates the header widgets for the new state, then records it. PULL_TO_REFRESH plays the
		// flip-back only when flipPending is set, so entering it from DONE leaves the arrow still.
		switch (newState) {
			case DONE:

				arrowImage.clearAnimation();
				arrowImage.setImageResource(2130837528);

				break;

			case PULL_TO_REFRESH:

				progressBar.setVisibility(View.GONE);
				arrowImage.setVisibility(View.VISIBLE);

				hintText.setText("下拉可以加载更多");

				arrowImage.clearAnimation();

				if (flipPending) {
					flipPending = false;

					arrowImage.clearAnimation();
					arrowImage.startAnimation(flipDownAnimation);
				}

				break;

			case RELEASE_TO_REFRESH:

				progressBar.setVisibility(View.GONE);
				arrowImage.setVisibility(View.VISIBLE);

				hintText.setText("松开查看更多");
				arrowImage.clearAnimation();
				// Every entry into RELEASE_TO_REFRESH turns the arrow up.
				arrowImage.startAnimation(flipUpAnimation);

				break;

			case REFRESHING:

				progressBar.setVisibility(View.VISIBLE);

				arrowImage.clearAnimation();
				arrowImage.setVisibility(View.GONE);

				hintText.setText("载入中...");

				break;

			default:
				return;
		}

		state = newState;
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private void initialize(Context context) {

		initHeader(context);

		setOnScrollListener(this);
	}

	/**
	 * 记录起始点
	 * 
	 * @param event
	 */
	private void recordStartY(MotionEvent event){
		// Records the drag origin only on the first down event while the top item is visible.
		if (!touchStarted && firstVisibleItem == 0) {

			startY = (int) event.getY();
			touchStarted = true;
		}
	}

	/**
	 * 测量子视图
	 * 
	 * @param child
	 */
	private void measureView(View child) {

		ViewGroup.LayoutParams p = child.getLayoutParams();

		// A header inflated with a null parent has no layout params, so a fill-width, wrap-height
		// default is used.
		if (p == null) {

			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// Width is measured with zero size and the layout's own width value. A positive layout
		// height is used exactly; anything else is measured unconstrained so the content decides
		// the height.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);

		int lpHeight = p.height;

		int childHeightSpec;

		if (lpHeight > 0) {

			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);

		} else {

			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}

		child.measure(childWidthSpec, childHeightSpec);
	}

	/**
	 * 通知刷新事件
	 */
	private void notifyRefresh() {

		if (refreshListener != null) {

			refreshListener.onRefresh();
		}
	}

	/**
	 * 初始化头部区域
	 * 
	 * @param context
	 */
	private void initHeader(Context context) {

		headerView = LayoutInflater.from(context).inflate(
				2130903046, null);

		arrowImage = (ImageView) headerView
				.findViewById(R.id.refresh_header_arrow);

		arrowImage.setMinimumWidth(60);

		progressBar = (ProgressBar) headerView
				.findViewById(R.id.refresh_header_progress);

		hintText = (TextView) headerView.findViewById(R.id.refresh_header_text);

		lastUpdateText = (TextView) headerView
				.findViewById(R.id.refresh_header_last_update);

		measureView(headerView);

		headerHeight = headerView.getMeasuredHeight();

		headerWidth = headerView.getMeasuredWidth();

		// A negative padding of the full height keeps the header off screen until a drag pulls it
		// down.
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();

		addHeaderView(headerView, null, false);

		// Both rotations turn about the arrow's centre and keep their end position: up turns it
		// 180 degrees over 250 ms, and down turns it back over 200 ms.
		flipUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);

		flipUpAnimation.setInterpolator(new LinearInterpolator());
		flipUpAnimation.setDuration(250);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);

		flipDownAnimation.setInterpolator(new LinearInterpolator());
		flipDownAnimation.setDuration(200);
		flipDownAnimation.setFillAfter(true);
	}

	/**
	 * 处理移动
	 * 
	 * @param event
	 */
	private void handleMove(MotionEvent event) {

		currentY = (int) event.getY();

		// A drag can also begin on a move event when the down event happened before the list
		// reached the top.
		if (!touchStarted && firstVisibleItem == 0) {

			startY = (int) event.getY();
			touchStarted = true;
		}

		if (touchStarted && state != REFRESHING) {

			// The header moves a quarter of the finger distance. A 400-pixel drag gives 100, which
			// is more than a 60-pixel header and so leads to RELEASE_TO_REFRESH.
			int topPadding = (currentY - startY) / 4;

			switch (state) {
				case DONE:

					if (topPadding > 0) {

						headerView.setPadding(0, topPadding - headerHeight, 0, 0);

						setState(PULL_TO_REFRESH);
					}
					break;

				case PULL_TO_REFRESH:

					// Keeps the list pinned at the top while the header is stretched.
					setSelection(0);

					headerView.setPadding(0, topPadding - headerHeight, 0, 0);

					if (topPadding < 0) {

						setState(DONE);

					} else if (topPadding > headerHeight) {

						setState(RELEASE_TO_REFRESH);
					}

					break;

				case RELEASE_TO_REFRESH:

					setSelection(0);

					headerView.setPadding(0, topPadding - headerHeight, 0, 0);

					// Dropping back within the header height returns to pull with the arrow
					// turning down; moving above the start point collapses to DONE.
					if (topPadding >= 0 && topPadding <= headerHeight) {

						flipPending = true;
						setState(PULL_TO_REFRESH);

					} else if (topPadding < 0) {

						setState(DONE);
					}

					break;
			}
		}
	}

	/**
	 * 处理释放
	 * 
	 * @param event
	 */
	private void handleRelease(MotionEvent event) {
		
		// Touch tracking is reset on every up or cancel, even while a refresh is running.
		touchStarted = false;
		flipPending = false;

		if (state == REFRESHING) {
			return;
		}

		switch (state) {

			case PULL_TO_REFRESH:

				headerView.setPadding(0, -1 * headerHeight, 0, 0);
				setState(DONE);

				break;

			case RELEASE_TO_REFRESH:

				// Zero padding keeps the header fully visible for the whole refresh.
				headerView.setPadding(0, 0, 0, 0);
				setState(REFRESHING);

				notifyRefresh();

				break;
		}
	}

	/**
	 * 刷新完成，收起头部
	 */
	public void onRefreshComplete() {

		// Called by the owner when loading ends; toLocaleString formats the time in the device
		// locale.
		headerView.setPadding(0, -1 * headerHeight, 0, 0);

		lastUpdateText.setText("最后加载: " + new Date().toLocaleString());

		setState(DONE);
	}

	/**
	 * 刷新事件
	 * 
	 * @param listener
	 */
	public void setOnRefreshListener(ChatRefreshListener listener) {

		this.refreshListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Stored for the drag-start checks in recordStartY and handleMove.
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The header reacts only when a listener is set. The event still goes to ListView either
		// way, so normal scrolling keeps working.
		if (refreshListener != null) {

			switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:

					recordStartY(event);
					break;

				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:

					handleRelease(event);
					break;

				case MotionEvent.ACTION_MOVE:

					handleMove(event);
					break;
			}
		}

		return super.onTouchEvent(event);
	}
}
