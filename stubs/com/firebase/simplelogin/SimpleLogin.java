// Plain stand-in for the leaderboard's anonymous sign-in: every login succeeds at once.
package com.firebase.simplelogin;

import com.firebase.client.Firebase;

public class SimpleLogin {

	public SimpleLogin(Firebase ref) {
	}

	public void loginAnonymously(SimpleLoginAuthenticatedHandler handler) {
		handler.authenticated(null, new User());
	}

	public void logout() {
	}
}
