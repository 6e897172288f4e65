/*
 * Response callback that only holds a SameWantPerson reference and overrides no response handler.
 */
package unnamed;

import com.veltelix.travel.ui.SameWantPerson;

public class SameWantResponseBase extends ResponseCallback {
    final SameWantPerson sameWantPerson;

    public SameWantResponseBase(SameWantPerson sameWantPerson) {
        this.sameWantPerson = sameWantPerson;
    }
}
