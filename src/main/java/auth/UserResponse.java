package auth;

import java.io.Serializable;

public class UserResponse implements Serializable {
}
