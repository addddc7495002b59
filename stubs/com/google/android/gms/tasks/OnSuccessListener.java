// Stand-in for Play services' OnSuccessListener: gets a successful task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
