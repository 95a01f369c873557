package data;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The search screen's local store. */
@Singleton
public class LocalRepository {

    @Inject
    public LocalRepository() {
    }
}
