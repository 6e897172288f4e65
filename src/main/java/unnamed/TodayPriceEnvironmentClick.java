/*
 * Forwards a click on its view to the today-price screen, which opens its environment view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.TodayPrice_;

public class TodayPriceEnvironmentClick implements View.OnClickListener {
  final TodayPrice_ todayPrice;

  public TodayPriceEnvironmentClick(TodayPrice_ todayPrice) {
    this.todayPrice = todayPrice;
  }

  @Override
  public void onClick(View view) {
    todayPrice.openBnbEnvironment();
  }
}
