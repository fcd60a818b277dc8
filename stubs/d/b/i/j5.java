package d.b.i;

/**
 * Stand-in for one of the VPN SDK's configs that App hands to k5.j (no registry serves the SDK).
 */
public class j5 {
}
