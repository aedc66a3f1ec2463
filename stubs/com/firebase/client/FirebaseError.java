// Plain stand-in for the leaderboard client's error; the in-memory stand-in never reports one.
package com.firebase.client;

public class FirebaseError {
}
