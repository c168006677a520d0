// Stand-in for the ads SDK (obfuscated outside code that no registry serves): no network.
package t3;

public interface is0 {
    void g(Object obj);
}
