package auth;

import java.io.Serializable;

public class UserResponse extends app.auth.UserAuth implements Serializable {
}
