// Plain in-process stand-in for the leaderboard server's client: a reference to one path of the
// static in-memory tree kept by Query. The URL given is only the root key.
package com.firebase.client;

import java.util.ArrayList;
import java.util.TreeMap;

public class Firebase extends Query {

	public Firebase(String url) {
		super(url, Integer.MAX_VALUE);
	}

	public Firebase child(String name) {
		return new Firebase(path + "/" + name);
	}

	/** Keeps the value under this path, replacing the old one, and tells the parent's listeners. */
	public void setValue(Object value, CompletionListener listener) {
		int cut = path.lastIndexOf('/');
		String parent = path.substring(0, cut);
		String key = path.substring(cut + 1);
		TreeMap<String, Object> kept = childrenOf(parent);
		boolean replaced = kept.containsKey(key);
		kept.put(key, value);
		String previous = kept.lowerKey(key);
		for (Registration r : new ArrayList<Registration>(registrationsOf(parent))) {
			if (replaced) {
				r.listener.onChildChanged(new DataSnapshot(value), previous);
			} else if (r.added < r.limit) {
				r.added++;
				r.listener.onChildAdded(new DataSnapshot(value), previous);
			}
		}
		listener.onComplete(null, this);
	}

	public interface CompletionListener {

		void onComplete(FirebaseError error, Firebase ref);
	}
}
