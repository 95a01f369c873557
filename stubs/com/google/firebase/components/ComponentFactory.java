// Stand-in for Firebase's com.google.firebase.components.ComponentFactory (the served one names create()
// differently; the code implements it under its shrunk name a).
package com.google.firebase.components;

public interface ComponentFactory<T> {

    T a(ComponentContainer container);
}
