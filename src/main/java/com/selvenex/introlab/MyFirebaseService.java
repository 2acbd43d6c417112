package com.selvenex.introlab;

import c.i.c.x.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Both callbacks have empty bodies, so invoking them has no effect.
 */
public class MyFirebaseService extends FirebaseMessagingService {
    @Override
    public void g(String str) {
    }

    @Override
    public void e(b_2 rm) {
    }
}
