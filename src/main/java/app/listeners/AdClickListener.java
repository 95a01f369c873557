package app.listeners;

/**
 * Every index, including unknown ones, takes no action on an ad click.
 */
public final class AdClickListener  implements com.appnext.core.callbacks.OnAdClicked {

  public final int index;

  public AdClickListener(int index) {
    this.index = index;
  }
  @Override
  public final void adClicked() {
    // Ad clicks need no handling for any of the ad types.
    int idx = index;
    switch (idx) {
      case 0: {
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        break;
      }
      default: {
      }
    }
  }
}
