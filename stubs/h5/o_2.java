// Stand-in for the shrunk name h5.o_2: a play-services-tasks Task as ResultLogger returns it (nothing reads it).
package h5;

public interface o_2 {
}
