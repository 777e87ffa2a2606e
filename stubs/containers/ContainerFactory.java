// Stand-in for Gson's ObjectConstructor (library internal; its real name does not match): makes a new empty container.
package containers;

public interface ContainerFactory {
    Object createContainer();
}
