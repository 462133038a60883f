package info.velreto.common_sense;

/**
 * Ids of the bindable properties, in the form the data binding compiler writes them.
 */
public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
