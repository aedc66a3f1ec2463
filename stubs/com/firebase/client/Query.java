// Plain in-process stand-in for the leaderboard server's client. Paths are only keys into a static
// in-memory tree that lives as long as the process; nothing leaves the device.
package com.firebase.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {

	// The children kept under each path, in key order, and the listeners added on each path.
	static final Map<String, TreeMap<String, Object>> children = new HashMap<String, TreeMap<String, Object>>();
	static final Map<String, List<Registration>> registrations = new HashMap<String, List<Registration>>();

	final String path;
	private final int limit;

	Query(String path, int limit) {
		this.path = path;
		this.limit = limit;
	}

	public Query limit(int limit) {
		return new Query(path, limit);
	}

	/**
	 * The listener hears at once the last {@code limit} children kept here (in key order), then
	 * each new child set later until it has heard {@code limit}, and each replaced child as changed.
	 */
	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		TreeMap<String, Object> kept = childrenOf(path);
		Registration r = new Registration(listener, limit);
		int skip = kept.size() - limit;
		String previous = null;
		for (Map.Entry<String, Object> e : kept.entrySet()) {
			if (skip-- > 0)
				continue;
			r.added++;
			listener.onChildAdded(new DataSnapshot(e.getValue()), previous);
			previous = e.getKey();
		}
		registrationsOf(path).add(r);
		return listener;
	}

	/** The listener hears nothing more from this path. */
	public void removeEventListener(ChildEventListener listener) {
		for (Registration r : new ArrayList<Registration>(registrationsOf(path))) {
			if (r.listener == listener)
				registrationsOf(path).remove(r);
		}
	}

	/** Forgets every kept child and listener (for tests). */
	public static void reset() {
		children.clear();
		registrations.clear();
	}

	static TreeMap<String, Object> childrenOf(String path) {
		TreeMap<String, Object> kept = children.get(path);
		if (kept == null) {
			kept = new TreeMap<String, Object>();
			children.put(path, kept);
		}
		return kept;
	}

	static List<Registration> registrationsOf(String path) {
		List<Registration> list = registrations.get(path);
		if (list == null) {
			list = new ArrayList<Registration>();
			registrations.put(path, list);
		}
		return list;
	}

	static class Registration {

		final ChildEventListener listener;
		final int limit;
		int added;

		Registration(ChildEventListener listener, int limit) {
			this.listener = listener;
			this.limit = limit;
		}
	}
}
