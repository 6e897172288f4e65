/*
 * Keeps a second spinner in step with the first: each city-spinner selection reloads the category
 * spinner with that entry's child names and then preselects the current user's city.
 */
package unnamed;

import com.veltelix.travel.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.veltelix.travel.ui.auth.AuthApply;

import java.util.ArrayList;
import java.util.List;

public class AuthApplyCitySpinnerListener implements AdapterView.OnItemSelectedListener {

	final AuthApply activity;

	public AuthApplyCitySpinnerListener(AuthApply activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

		String selected = (String) activity.citySpinner.getItemAtPosition(i);
		// The selected entry's text is the lookup key, and the names returned become the category
		// spinner's items.
		List<String> cities = ProvinceCityDao.getChildNames(selected);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, cities);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		activity.categorySpinner.setAdapter(adapter);

		// 选择当前城市
		activity.categorySpinner.setSelection(adapter.getPosition(AppConfig.currentUser.location.locCity));
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
		// Do nothing
	}
}
