/*
 * Forwards a click on its view to the today-price screen, which opens the person info view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.TodayPrice_;

public class TodayPricePersonInfoClick implements View.OnClickListener {
  final TodayPrice_ todayPrice;

  public TodayPricePersonInfoClick(TodayPrice_ todayPrice) {
    this.todayPrice = todayPrice;
  }

  @Override
  public void onClick(View view) {
    todayPrice.openPersonInfo();
  }
}
