// Plain stand-in for the anonymous sign-in's callback (see SimpleLogin).
package com.firebase.simplelogin;

import com.firebase.simplelogin.enums.Error;

public interface SimpleLoginAuthenticatedHandler {

	void authenticated(Error error, User user);
}
