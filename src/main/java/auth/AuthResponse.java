package auth;

import java.io.Serializable;

public class AuthResponse implements Serializable {
}
