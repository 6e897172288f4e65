/*
 * Refills districtSpinner whenever a name is picked in cityCodeSpinner of InviteMember. The new
 * list is the names ProvinceCityDao gives for that city, and the current user's locCity is
 * preselected in it.
 */
package unnamed;

import com.veltelix.travel.R;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.veltelix.travel.ui.chat.InviteMember;

public class CitySpinnerListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final InviteMember inviteMember;

	public CitySpinnerListener(InviteMember inviteMember) {
		super();
		this.inviteMember = inviteMember;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// The item is cast to String, so cityCodeSpinner's adapter must hold strings.
		String selectedName = (String) inviteMember.cityCodeSpinner.getItemAtPosition(position);
		ArrayAdapter<String> districtAdapter = new ArrayAdapter<String>(
				inviteMember, android.R.layout.simple_spinner_item,
				ProvinceCityDao.getChildNames(selectedName));
		districtAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inviteMember.districtSpinner.setAdapter(districtAdapter);
		// ArrayAdapter.getPosition matches locCity by equality and returns -1 when the name is not
		// in the new list.
		inviteMember.districtSpinner.setSelection(districtAdapter
				.getPosition(AppConfig.currentUser.location.locCity));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
