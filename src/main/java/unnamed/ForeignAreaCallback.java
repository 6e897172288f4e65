/*
 * Parses a city list from the server reply and stores it, skipping the insert when the list comes
 * back empty.
 */
package unnamed;

import java.util.List;

class ForeignAreaCallback extends ResponseCallback {

    ForeignAreaCallback() {
    }

        @Override
        public void onResult(String result) {
            List list = new TravelJsonParser().parseCityInfoList(result);
            if (list.size() > 0 ) {
                ProvinceCityDao.insertCities(list);
            }
        }
    }
