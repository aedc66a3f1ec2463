// Plain stand-in for the leaderboard client's snapshot: it hands back the value kept in memory.
package com.firebase.client;

public class DataSnapshot {

	private final Object value;

	DataSnapshot(Object value) {
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> t) {
		return (T) value;
	}
}
