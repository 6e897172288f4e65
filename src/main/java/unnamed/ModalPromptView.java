package unnamed;

import com.veltelix.travel.R;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Single modal prompt added over the activity content; only the latest view is tracked.
 */
public class ModalPromptView {
	private static View promptView ;
	
	public static void hide() {
		if (promptView != null) {
			promptView.setVisibility(View.GONE);
			if (promptView.getParent() instanceof ViewGroup) {
				((ViewGroup) promptView.getParent()).removeView(promptView);
			}
			promptView = null;
		}
	}
	
	public static void show(Context context, ActionCallback callback) {
		// Hides the previous prompt and removes it from its parent.
		hide();
		promptView = LayoutInflater.from(context).inflate(R.layout.forbidden_prompt, null);
		promptView.findViewById(R.id.confirmButton).setOnClickListener(new ModalPromptClickListener(callback));
		
		// Size is three quarters of screenWidth by one sixth of screenHeight, e.g. 800 and 1200 give 600
		// by 200.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				AppConfig.screenWidth/4*3, AppConfig.screenHeight/6);
		layoutParams.gravity = Gravity.CENTER;
		
		((Activity)context).addContentView(promptView, layoutParams);
		
	}
	
}
