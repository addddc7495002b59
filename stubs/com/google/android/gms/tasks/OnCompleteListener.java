// Stand-in for Play services' OnCompleteListener: gets the task once it is complete, failed or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
