// Stand-in for Play services' Continuation: maps a completed task to the next task's result.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
