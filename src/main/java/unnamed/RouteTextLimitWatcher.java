/*
 * Limits the route name input to 120 characters and shows the remaining count in budgetText.
 * onTextChanged stores the changed text, which afterTextChanged then measures. This relies on
 * TextWatcher's order of calling onTextChanged before afterTextChanged for each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.veltelix.travel.ui.route.PublishRoute;

public class RouteTextLimitWatcher implements TextWatcher {
    final PublishRoute route;
    private CharSequence currentText;
    private int selectionStart;
    private int selectionEnd;

    public RouteTextLimitWatcher(PublishRoute route_) {
        route = route_;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        selectionStart = route.routeNameInput.getSelectionStart();
        selectionEnd = route.routeNameInput.getSelectionEnd();
        // Over the limit, the character before the cursor is deleted, then the text is set again
        // and the cursor restored, e.g. a typed 121st character is removed.
        if (currentText.length() > 120) {
            Toast.makeText(route, "您输入的字数超过了限制，请重新输入！", Toast.LENGTH_SHORT).show();
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart;
            route.routeNameInput.setText(editable);
            route.routeNameInput.setSelection(tempSelection);
        }
        // For example, 100 characters gives 20 remaining.
        int lenth = 120 - currentText.length();
        route.budgetText.setText(lenth + "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        currentText = s;
    }
}
