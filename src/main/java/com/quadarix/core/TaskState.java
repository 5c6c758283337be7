/*
 * Lifecycle states a task moves through, each printing as its lowercase label through toString
 * instead of the constant name.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

enum TaskState {
    PENDING("pending"),
    READY("ready"),
    EXECUTING("executing"),
    CANCELLED("cancelled"),
    FINISHED("finished"),
    FAILED("failed");

    private final String label;

    TaskState(@NonNull String label) {
        this.label = label;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}
