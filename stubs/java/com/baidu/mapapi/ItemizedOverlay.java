// Stand-in for the Baidu Map SDK 2.x class com.baidu.mapapi.ItemizedOverlay (no registry serves that SDK):
// a layer of markers built by populate() from size()/createItem(int); a tap on the map at an item's
// point goes to onTap(index).
package com.baidu.mapapi;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

    private final Drawable defaultMarker;
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    /** Anchors the marker's bottom centre on its point. */
    protected static Drawable boundCenterBottom(Drawable marker) {
        marker.setBounds(-marker.getIntrinsicWidth() / 2, -marker.getIntrinsicHeight(),
                marker.getIntrinsicWidth() / 2, 0);
        return marker;
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    public final Item getItem(int position) {
        return items.get(position);
    }

    protected boolean onTap(int index) {
        return false;
    }

    /** Hands a tap inside an item's marker (its bounds are relative to the item's point) to onTap(index). */
    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        Point tap = mapView.toPixels(point);
        for (int i = items.size() - 1; i >= 0; i--) {
            Drawable marker = items.get(i).mMarker != null ? items.get(i).mMarker : defaultMarker;
            Point itemPixel = mapView.toPixels(items.get(i).getPoint());
            if (marker != null && marker.getBounds().contains(tap.x - itemPixel.x, tap.y - itemPixel.y)) {
                return onTap(i);
            }
        }
        return false;
    }
}
