/*
 * Adds no behavior; its constructor passes both arguments unchanged to ChannelViewModel.
 */
package com.sendbird.uikit.vm;

import d.o.a.c3;
import d.o.a.q4;

public class SuperChannelViewModel extends ChannelViewModel {
    public SuperChannelViewModel(c3 fromMessage, q4 params) {
        super(fromMessage, params);
    }
}
