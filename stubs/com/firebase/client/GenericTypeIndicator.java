// Plain stand-in for the leaderboard client's type token; callers subclass it anonymously.
package com.firebase.client;

public abstract class GenericTypeIndicator<T> {
}
