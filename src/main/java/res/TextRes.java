package res;

/** Texts under the names the router code uses. */
public final class TextRes {
    /** The meta-data value that marks a router class in the manifest ("IRouter"). */
    public static final int MODULE_KEY = R.string.router_module_key;
}
