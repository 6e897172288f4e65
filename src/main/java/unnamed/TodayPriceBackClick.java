/*
 * Forwards a click on its view to the today-price screen, which goes back.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.TodayPrice_;

public class TodayPriceBackClick implements View.OnClickListener {
  final TodayPrice_ todayPrice;

  public TodayPriceBackClick(TodayPrice_ todayPrice) {
    this.todayPrice = todayPrice;
  }

  @Override
  public void onClick(View view) {
    todayPrice.goBack();
  }
}
