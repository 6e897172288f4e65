/*
 * When an item is selected, takes the name at that position in fromSpinner and fills
 * fromProvinceSpinner with the child names ProvinceCityDao returns for it. It then preselects the
 * current user's location city.
 */
package unnamed;

import com.veltelix.travel.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.veltelix.travel.ui.route.PublishRoute;

public class StartCitySpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final PublishRoute route;

    public StartCitySpinnerListener(PublishRoute route_) {
        route = route_;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String itemName = (String) route.fromSpinner.getItemAtPosition(position);
        ArrayAdapter provinceArrayAdapter = new ArrayAdapter<String>(route, android.R.layout.simple_spinner_item,
        ProvinceCityDao.getChildNames(itemName));
        provinceArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        route.fromProvinceSpinner.setAdapter(provinceArrayAdapter);
        // ArrayAdapter.getPosition returns -1 when the user's city is not among the child names,
        // and that value is passed to setSelection unchanged.
        route.fromProvinceSpinner.setSelection(provinceArrayAdapter.getPosition(AppConfig.currentUser.location.locCity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
