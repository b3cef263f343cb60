// Stand-in for a utilcodex internal class whose static holder the date formatting reads.
package com.blankj.utilcode.util;

import helper.ViewHolderHelper;

public final class Q_2 {
    public static final ViewHolderHelper a = new ViewHolderHelper();

    private Q_2() {
    }
}
