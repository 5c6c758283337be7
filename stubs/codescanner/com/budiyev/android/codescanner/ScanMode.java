// Stand-in for code-scanner's ScanMode (com.budiyev): SINGLE = one result per preview.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE
}
