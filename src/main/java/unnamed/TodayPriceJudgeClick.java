/*
 * Forwards a click on its view to the today-price screen, which opens its judge view.
 */
package unnamed;

import android.view.View;

import com.veltelix.travel.ui.bnb.TodayPrice_;

public class TodayPriceJudgeClick implements View.OnClickListener {
  final TodayPrice_ todayPrice;

  public TodayPriceJudgeClick(TodayPrice_ todayPrice) {
    this.todayPrice = todayPrice;
  }

  @Override
  public void onClick(View view) {
    todayPrice.openBnbJudge();
  }
}
