// Stand-in for firebase-components' ComponentRegistrar (the Firebase jars are not served here): a source of component definitions.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
