package android.databinding;

/**
 * The binding component interface a data binding build generates; no binding adapter here needs
 * a component, so it declares nothing.
 */
public interface DataBindingComponent {
}
