/*
 * Stand-in for the messaging SDK's sync persistence (not in the tree), its block list part: each
 * blocked user is either confirmed by the server or waiting to be posted, and an unblock waits the
 * same way until the server confirms it.
 */
package com.calroto.sdk.internal.persistence;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SyncPersistence {
    private enum BlockState { BLOCKED, BLOCK_PENDING, UNBLOCK_PENDING }

    private final Map<String, BlockState> blocks = new LinkedHashMap<>();

    /** confirmed: the server already knows; otherwise the block waits to be posted. */
    public synchronized void block(String userId, Boolean confirmed) {
        blocks.put(userId, confirmed ? BlockState.BLOCKED : BlockState.BLOCK_PENDING);
    }

    public synchronized void unblock(String userId, Boolean confirmed) {
        if (confirmed) {
            blocks.remove(userId);
        } else {
            blocks.put(userId, BlockState.UNBLOCK_PENDING);
        }
    }

    public synchronized List<String> getPendingBlocks() {
        return usersIn(BlockState.BLOCK_PENDING);
    }

    public synchronized List<String> getPendingUnblocks() {
        return usersIn(BlockState.UNBLOCK_PENDING);
    }

    public synchronized void confirmBlock(String userId) {
        if (blocks.get(userId) == BlockState.BLOCK_PENDING) blocks.put(userId, BlockState.BLOCKED);
    }

    public synchronized void confirmUnblock(String userId) {
        if (blocks.get(userId) == BlockState.UNBLOCK_PENDING) blocks.remove(userId);
    }

    private List<String> usersIn(BlockState state) {
        List<String> users = new ArrayList<>();
        for (Map.Entry<String, BlockState> entry : blocks.entrySet()) {
            if (entry.getValue() == state) users.add(entry.getKey());
        }
        return users;
    }
}
