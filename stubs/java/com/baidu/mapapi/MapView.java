// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.MapView (no registry serves that SDK).
// A plain stand-in, not a map engine: it draws no map, but keeps its overlays, centre and zoom level,
// places child views (popups) at their GeoPoint by a flat degrees-per-pixel scale, and passes a
// tap at a map point to its overlays.
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

    static final int MIN_ZOOM = 3;
    static final int MAX_ZOOM = 18;

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);
    private GeoPoint center;
    private int zoomLevel = 12;
    private boolean drawOverlayWhenZooming;

    public MapView(Context context) {
        super(context);
        initCenter();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCenter();
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCenter();
    }

    private void initCenter() {
        android.location.Location location = MKLocationManager.currentLocation();
        center = new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /** Latitude span of the view in micro-degrees at the current zoom level. */
    public int getLatitudeSpan() {
        return (int) (getHeight() * microDegreesPerPixel());
    }

    public void setDrawOverlayWhenZooming(boolean draw) {
        this.drawOverlayWhenZooming = draw;
    }

    int setZoom(int level) {
        zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        requestLayout();
        invalidate();
        return zoomLevel;
    }

    void setCenter(GeoPoint point) {
        if (point != null) {
            center = point;
            requestLayout();
            invalidate();
        }
    }

    /** 256 pixels span the whole 360 degrees at zoom 0, halving with each level. */
    private double microDegreesPerPixel() {
        return 360E6 / (256.0 * (1 << zoomLevel));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift is acted on, and only as a tap for the overlays: a drag never pans
        // the map and a pinch never zooms it, unlike the SDK's MapView, where dragging moves the
        // map. Every event is reported as handled.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double scale = microDegreesPerPixel();
            GeoPoint point = new GeoPoint(
                    center.getLatitudeE6() - (int) ((event.getY() - getHeight() / 2) * scale),
                    center.getLongitudeE6() + (int) ((event.getX() - getWidth() / 2) * scale));
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i).onTap(point, this)) {
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** Pixel position of a map point in this view. */
    Point toPixels(GeoPoint point) {
        double scale = microDegreesPerPixel();
        return new Point(getWidth() / 2 + (int) ((point.getLongitudeE6() - center.getLongitudeE6()) / scale),
                getHeight() / 2 - (int) ((point.getLatitudeE6() - center.getLatitudeE6()) / scale));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int x = lp.x;
            int y = lp.y;
            if (lp.point != null) {
                Point pixel = toPixels(lp.point);
                x += pixel.x;
                y += pixel.y;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int horizontal = lp.alignment & 0x07;
            int vertical = lp.alignment & 0x70;
            if (horizontal == LayoutParams.CENTER_HORIZONTAL) {
                x -= w / 2;
            } else if (horizontal == LayoutParams.RIGHT) {
                x -= w;
            }
            if (vertical == LayoutParams.CENTER_VERTICAL) {
                y -= h / 2;
            } else if (vertical == LayoutParams.BOTTOM) {
                y -= h;
            }
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null, LayoutParams.TOP_LEFT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height, null, LayoutParams.TOP_LEFT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(getContext(), attrs);
        return new LayoutParams(p.width, p.height, null, LayoutParams.TOP_LEFT);
    }

    /**
     * Places a child at a map point (point != null, x/y offset in pixels) or at pixel x/y of the
     * view (point == null); alignment says which part of the child sits there.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        public static final int LEFT = 0x03;
        public static final int RIGHT = 0x05;
        public static final int CENTER_HORIZONTAL = 0x01;
        public static final int TOP = 0x30;
        public static final int BOTTOM = 0x50;
        public static final int CENTER_VERTICAL = 0x10;
        public static final int CENTER = CENTER_HORIZONTAL | CENTER_VERTICAL;
        public static final int TOP_LEFT = TOP | LEFT;
        public static final int BOTTOM_CENTER = BOTTOM | CENTER_HORIZONTAL;

        public GeoPoint point;
        public int x;
        public int y;
        public int alignment;

        public LayoutParams(int width, int height, GeoPoint point, int alignment) {
            super(width, height);
            this.point = point;
            this.alignment = alignment;
        }
    }
}
