// Stand-in for Firebase's com.google.firebase.components.ComponentContainer (served in firebase-components; stood
// in with ComponentFactory): what a component factory is given.
package com.google.firebase.components;

public interface ComponentContainer {
}
