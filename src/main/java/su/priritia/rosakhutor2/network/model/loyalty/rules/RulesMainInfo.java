/*
 * Plain holder for a left and a right rule block, each with title, description and discount.
 */
package su.priritia.rosakhutor2.network.model.loyalty.rules;

public class RulesMainInfo {

	public String leftTitle, rightTitle;
	public String leftDescription, rightDescription;
	public double leftDiscount, rightDiscount;
	
}
