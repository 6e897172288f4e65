/*
 * Response callback that holds a reference to a person card screen and overrides no handlers.
 */
package unnamed;

import com.veltelix.travel.ui.PersonInfoCard;

public class PersonInfoBaseCallback extends ResponseCallback {
    private final PersonInfoCard personInfoCard;

    public PersonInfoBaseCallback(PersonInfoCard card) {
        personInfoCard = card;
    }
}
