/*
 * Stand-in for the messaging SDK's task framework (not in the tree): a unit of sync work that a
 * TaskMaster runs. Status 1 is ready, 2 running, 3 done, 4 done with errors, Integer.MAX_VALUE
 * failed.
 */
package com.calroto.common.task;

import java.util.Queue;

public interface Task extends Runnable {
    int getStatus();

    Queue<TaskError> getErrors();
}
