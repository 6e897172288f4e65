/*
 * Callback receiving the want whose map marker was tapped in WantOverlay or WantOverlayAlt.
 */
package unnamed;

import com.veltelix.travel.model.WantModel;

public interface WantTapListener
{
	void onWantTapped(WantModel want);
}
