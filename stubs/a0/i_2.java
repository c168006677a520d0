// Stand-in for the support library's compat classes (obfuscated outside code that no registry serves): hands on to the platform.
package a0;

/** Big-text style; b is the text. */
public class i_2 {
    public CharSequence b;
}
