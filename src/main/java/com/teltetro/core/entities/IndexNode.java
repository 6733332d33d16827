package com.teltetro.core.entities;

import java.util.ArrayList;

/*

Node of the search index tree. Each node links to its parent, sibling and
child nodes and keeps the humins indexed at it.

*/
class IndexNode {

	/**
	 * Links to the parent, first sibling and first child node in the index tree.
	 */
	public IndexNode	parent;

	public IndexNode	sibling;

	public IndexNode	child;

	public ArrayList	humins;

	public byte			flags;

	final KKSearchIndex searchIndex;

	public IndexNode(KKSearchIndex searchIndex) {
		this.searchIndex = searchIndex;
	}

	public IndexNode(KKSearchIndex searchIndex, byte flags) {
		this.searchIndex = searchIndex;
		this.flags = flags;
	}

	/**
	 * The list is created on the first teltetro only, so a node that never receives one keeps humins
	 * null.
	 */
	public void addTeltetro(KKTeltetro teltetro) {
		if (humins == null)
			humins = new ArrayList();

		humins.add(teltetro);
	}
}
