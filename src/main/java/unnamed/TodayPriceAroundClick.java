/*
 * Forwards a click on its view to the today-price screen, which opens its surroundings view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.TodayPrice_;

public class TodayPriceAroundClick implements View.OnClickListener {
  final TodayPrice_ todayPrice;

  public TodayPriceAroundClick(TodayPrice_ todayPrice) {
    this.todayPrice = todayPrice;
  }

  @Override
  public void onClick(View view) {
    todayPrice.openBnbArround();
  }
}
