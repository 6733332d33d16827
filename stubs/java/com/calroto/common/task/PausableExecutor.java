/*
 * Stand-in for the messaging SDK's task framework (not in the tree): an executor whose queue can
 * be held and released.
 */
package com.calroto.common.task;

import java.util.concurrent.ExecutorService;

public interface PausableExecutor extends ExecutorService {
    void pause();

    void resume();
}
