import com.evmeza.xnfc.util.CardIdUtil;

/**
 * Prints, for each id given, its outer id, its inner id and whether it is a right outer id.
 */
public class CardIdExample {
	public static void main(String[] args) {
		for (String id : args) {
			System.out.println(id + " outer=" + CardIdUtil.InnerIdToOuterId(id) + " inner="
					+ CardIdUtil.OuterIdToInnerId(id) + " valid=" + CardIdUtil.isRightCardId(id));
		}
	}
}
