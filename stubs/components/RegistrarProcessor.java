// Stand-in for firebase-components' ComponentRegistrarProcessor (library internal; not served here): turns a registrar into its list of components.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List<Object> processComponents(ComponentRegistrar componentRegistrar);
}
