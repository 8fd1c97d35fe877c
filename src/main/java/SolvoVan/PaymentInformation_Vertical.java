package SolvoVan;

import java.awt.Color;

/**
 * Form for transaction payment information - payment method and amount.
 *
 */
public class PaymentInformation_Vertical extends javax.swing.JPanel {

    //Public parameters
    public static final int CHECK_NUMBER_MAX_CHARS = 20;
    
    //Internal state
    protected String paymentMethodCode;
    /**
     * This flag is true while code changes the combo box programmatically. In that case
     * PaymentMethod_UIActionPerformed skips the update of the code and the check number field.
     * Nothing in this class ever sets it to true.
     */
    protected boolean enablingOrDisabling = false;
    
    //GUI components
    protected javax.swing.JLabel AmountLabel;
    /**
     * The label text says "Check #", but the field holds a general payment ID. It is used only for
     * checks.
     */
    protected javax.swing.JLabel IDLabel;
    protected javax.swing.JTextField PaymentAmount_UI;
    protected javax.swing.JTextField PaymentID_UI;
    protected javax.swing.JPanel PaymentInfoPanel;
    protected javax.swing.JComboBox PaymentMethod_UI;
    protected javax.swing.JLabel TypeLabel;
    
    /**
     * Sets the amount to "0" rather than clearing it, so getPaymentAmountAsDouble still parses to
     * 0.0 while disabled.
     */
    public void disableAmount(){
        
        //Clear, disable, and validate.
        PaymentAmount_UI.setText("0");
        PaymentAmount_UI.setEnabled(false);
        this.validate();
    }
    
    public void enableAmount(){

        //Enable and validate.
        PaymentAmount_UI.setEnabled(true);
        this.validate();
    }
    
    /**
     * Selecting index 0 fires the action listener, which sets the code to "" and clears and
     * disables the ID field before the combo is disabled.
     */
    public void disableMethod(){
        
        //Clear, disable, and validate.
        PaymentMethod_UI.setSelectedIndex(0);
        PaymentMethod_UI.setEnabled(false);
        this.validate();
    }
    
    /**
     * Only re-enables the combo box. The current selection and the state of the ID field are left
     * unchanged.
     */
    public void enableMethod(){

        //Enable and validate.
        PaymentMethod_UI.setEnabled(true);
        this.validate();
    }
    
    /**
     * Clearing before disabling means getPaymentID returns "" for any method other than Check.
     */
    public void disableID(){
        
        //Clear, disable, and validate.
        PaymentID_UI.setText("");
        PaymentID_UI.setEnabled(false);
        this.validate();
    
    }
    
    /**
     * The text stays empty from the earlier disable; the user must enter the check number again.
     */
    public void enableID(){

        //Enable and validate.
        PaymentID_UI.setEnabled(true);
        this.validate();
    }
    
    /** 
     * Creates new form PaymentInformation_Vertical. 
     */
    public PaymentInformation_Vertical() {

        //Create components.
        initComponents();
        
    }
    
    /** 
     * Get payment method code as a String.
     * Code is "" for none, "CHK" for check, "CCD" for credit card, "DCD" for debit card, 
     * "PPL" for PayPal, "WXF" for wire transfer, "CSH" for cash, or "OTH" for other.
     * 
     * @return Payment method code as a String.
     *
     */
    public String getPaymentMethodCode(){
        
        // This is null until the combo box first fires an action. Neither the constructor nor
        // initComponents sets it, so callers must be ready for null.
        return this.paymentMethodCode;
    }

    /** 
     * Set the payment method (check, credit card, debit card, PayPal, wire transfer, cash, or other).
     *
     * @param paymentMethodCode_IN Payment method code, as a String (i.e., "CCD", etc.) 
     */
    public void setPaymentMethod(String paymentMethodCode_IN) {
          
        // A null argument throws at the first equals call. The catch then falls back to the blank
        // entry, index 0, which also resets the code to "".
        try{

            // The indexes must match the order of the model built in initComponents. Selecting an
            // index fires PaymentMethod_UIActionPerformed, which updates paymentMethodCode and the
            // ID field.
            if(paymentMethodCode_IN.equals("CHK")){
                this.PaymentMethod_UI.setSelectedIndex(1);
            }
            else if(paymentMethodCode_IN.equals("CCD")){
                this.PaymentMethod_UI.setSelectedIndex(2);
            }
            else if(paymentMethodCode_IN.equals("DCD")){
                this.PaymentMethod_UI.setSelectedIndex(3);
            }
            else if(paymentMethodCode_IN.equals("PPL")){
                this.PaymentMethod_UI.setSelectedIndex(4);
            }
            else if(paymentMethodCode_IN.equals("WXF")){
                this.PaymentMethod_UI.setSelectedIndex(5);
            }
            else if(paymentMethodCode_IN.equals("CSH")){
                this.PaymentMethod_UI.setSelectedIndex(6);
            }
            else if(paymentMethodCode_IN.equals("OTH")){
                this.PaymentMethod_UI.setSelectedIndex(7);
            }
            else{
                // Any unknown code, including "", selects the blank entry.
                this.PaymentMethod_UI.setSelectedIndex(0);
            }
        
            //Validate contents.
            this.validate();
            
        }
        catch(Exception e){
            // This fallback runs without calling validate.
            this.PaymentMethod_UI.setSelectedIndex(0);
        }
        
    }
    
    /** 
     * Get the payment amount as a String. 
     * 
     * @return Payment amount (as text) for this transaction. 
     */
    public String getPaymentAmount(){

        // Returns the raw text, which may include "$" or "," symbols.
        return PaymentAmount_UI.getText();
        
    }
    
    /** 
     * Get the payment amount as a double. 
     * Throws NumberFormatException if the payment amount string cannot be parsed into a double.
     * 
     * @return Payment amount (as a double) for this transaction. 
     * @throws NumberFormatException if the amount cannot be parsed to a double.
     */
    public double getPaymentAmountAsDouble() throws NumberFormatException {

        // Removes "$" and thousands separators before parsing. For example, "$1,234.50" becomes
        // "1234.50", which parses to 1234.5. An empty field still throws NumberFormatException.
        String tempPaymentAmount = PaymentAmount_UI.getText().replace("$", "").replace(",", "");
        
        return Double.parseDouble(tempPaymentAmount);

    }

    /** 
     * Set the payment amount (as text). 
     *
     * @param paymentAmount_IN Transaction amount. 
     */
    public void setPaymentAmount(String paymentAmount_IN){
        
        // This setter ignores the enabled state, unlike setPaymentID, so it can overwrite the "0"
        // that disableAmount wrote.
        PaymentAmount_UI.setText(paymentAmount_IN);
        
    }

    /** 
     * Get the check number. 
     *
     * @return Check number in this transaction. 
     */
    public String getPaymentID(){

        // This is always "" unless the method is Check, because disableID clears the field.
        return PaymentID_UI.getText();

    }

    /** 
     * Set the payment ID. 
     *
     * @param paymentID_IN Check number for this transaction.  An empty String ("") will 
     * clear a previous check number, if any. 
     */
    public void setPaymentID(String paymentID_IN){
        
        //Only allow this to be set if enabled.
        if(PaymentID_UI.isEnabled()){
            // The length limit of CHECK_NUMBER_MAX_CHARS is enforced only when focus is lost. Text
            // set here is not truncated. When the field is disabled, the call is silently ignored,
            // so set the method to "CHK" first.
            PaymentID_UI.setText(paymentID_IN);
        }
        
    }    

    /** 
     * Set the payment transaction amount's colors.
     *
     * @param backgroundColor Background color - must not be null.
     * @param foregroundColor Foreground color - must not be null.
     *
     */
    public void setPaymentAmountColors(Color backgroundColor, Color foregroundColor){

        // If either color is null, the call does nothing; neither color is changed.
        if(backgroundColor != null && foregroundColor != null){

            this.PaymentAmount_UI.setBackground(backgroundColor);
            this.PaymentAmount_UI.setForeground(foregroundColor);

        }

    }    

    /** 
     * Set the check number's colors.
     *
     * @param backgroundColor Background color - must not be null.
     * @param foregroundColor Foreground color - must not be null.
     *
     */
    public void setPaymentIDColors(Color backgroundColor, Color foregroundColor){

        if(backgroundColor != null && foregroundColor != null){

            this.PaymentID_UI.setBackground(backgroundColor);
            this.PaymentID_UI.setForeground(foregroundColor);

        }

    }

    //Build and lay out the panel's components.
    private void initComponents() {
        PaymentInfoPanel = new javax.swing.JPanel();
        AmountLabel = new javax.swing.JLabel();
        PaymentAmount_UI = new javax.swing.JTextField();
        IDLabel = new javax.swing.JLabel();
        PaymentID_UI = new javax.swing.JTextField();
        TypeLabel = new javax.swing.JLabel();
        // The model order, blank first and then Check through Other at indexes 1 to 7, is relied
        // on by index in setPaymentMethod and PaymentMethod_UIActionPerformed. Reordering the
        // entries breaks both.
        PaymentMethod_UI = new javax.swing.JComboBox<>();

        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        PaymentInfoPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        PaymentInfoPanel.setToolTipText("Payment Information Items.");
        AmountLabel.setFont(new java.awt.Font("Arial", 1, 12));
        AmountLabel.setLabelFor(PaymentAmount_UI);
        AmountLabel.setText("Amount: *");
        AmountLabel.setToolTipText("Enter the amount of this transaction. ");
        PaymentAmount_UI.setFont(new java.awt.Font("Arial", 1, 12));
        PaymentAmount_UI.setToolTipText("Enter the amount of this transaction. ");
        PaymentAmount_UI.setMaximumSize(new java.awt.Dimension(115, 25));
        PaymentAmount_UI.setMinimumSize(new java.awt.Dimension(115, 25));
        PaymentAmount_UI.setPreferredSize(new java.awt.Dimension(115, 25));
        IDLabel.setFont(new java.awt.Font("Arial", 1, 12));
        IDLabel.setLabelFor(PaymentID_UI);
        IDLabel.setText("Check #:");
        IDLabel.setToolTipText("Check number is REQUIRED when paying by check. ");
        PaymentID_UI.setFont(new java.awt.Font("Arial", 1, 12));
        PaymentID_UI.setToolTipText("Check number is REQUIRED when paying by check. ");
        PaymentID_UI.setMaximumSize(new java.awt.Dimension(115, 25));
        PaymentID_UI.setMinimumSize(new java.awt.Dimension(115, 25));
        PaymentID_UI.setPreferredSize(new java.awt.Dimension(115, 25));
        // This listener applies the length limit to typed check numbers when the user leaves the
        // field.
        PaymentID_UI.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                PaymentID_UIFocusLost(evt);
            }
        });
        TypeLabel.setFont(new java.awt.Font("Arial", 1, 12));
        TypeLabel.setLabelFor(PaymentMethod_UI);
        TypeLabel.setText("Method: ");
        TypeLabel.setToolTipText("Select the method in which this transaction was carried out. ");
        PaymentMethod_UI.setFont(new java.awt.Font("Arial", 1, 12));
        PaymentMethod_UI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { " ", "Check", "Credit Card", "Debit Card", "PayPal", "Wire Transfer", "Cash", "Other" }));
        PaymentMethod_UI.setToolTipText("Select the method in which this transaction was carried out. ");
        PaymentMethod_UI.setMaximumSize(new java.awt.Dimension(115, 25));
        PaymentMethod_UI.setMinimumSize(new java.awt.Dimension(115, 25));
        PaymentMethod_UI.setPreferredSize(new java.awt.Dimension(115, 25));
        // Every change of selection, whether by the user or by setSelectedIndex, comes through
        // here to keep paymentMethodCode in step.
        PaymentMethod_UI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PaymentMethod_UIActionPerformed(evt);
            }
        });
        org.jdesktop.layout.GroupLayout PaymentInfoPanelLayout = new org.jdesktop.layout.GroupLayout(PaymentInfoPanel);
        PaymentInfoPanel.setLayout(PaymentInfoPanelLayout);
        PaymentInfoPanelLayout.setHorizontalGroup(
            PaymentInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(PaymentInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(PaymentInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(PaymentInfoPanelLayout.createSequentialGroup()
                        .add(PaymentInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(PaymentAmount_UI, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(PaymentID_UI, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .add(121, 121, 121))
                    .add(PaymentInfoPanelLayout.createSequentialGroup()
                        .add(PaymentInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(AmountLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 115, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(PaymentInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                                .add(org.jdesktop.layout.GroupLayout.LEADING, IDLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(org.jdesktop.layout.GroupLayout.LEADING, PaymentMethod_UI, 0, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(org.jdesktop.layout.GroupLayout.LEADING, TypeLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addContainerGap())))
        );
        PaymentInfoPanelLayout.setVerticalGroup(
            PaymentInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(PaymentInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(AmountLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(3, 3, 3)
                .add(PaymentAmount_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(TypeLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(3, 3, 3)
                .add(PaymentMethod_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(12, 12, 12)
                .add(IDLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(5, 5, 5)
                .add(PaymentID_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        PaymentAmount_UI.getAccessibleContext().setAccessibleName("Transaction Amount");
        PaymentID_UI.getAccessibleContext().setAccessibleName("Check Number");
        PaymentMethod_UI.getAccessibleContext().setAccessibleName("Transaction Method Drop-Down");

        // The panel is fixed at 135x180 with a 5 pixel offset, so the layout gaps below must fit
        // within that size.
        add(PaymentInfoPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 135, 180));

        PaymentInfoPanel.getAccessibleContext().setAccessibleName("Payment Info Panel");
        PaymentInfoPanel.getAccessibleContext().setAccessibleDescription("This panel holds  transaction payment information. ");

    }

    /**
     * Maps the selected index to its three letter code. Only Check enables the ID field; every
     * other index, including blank, clears and disables it.
     */
    private void PaymentMethod_UIActionPerformed(java.awt.event.ActionEvent evt) {
        
        if(!this.enablingOrDisabling){
            
            //Check
            if(this.PaymentMethod_UI.getSelectedIndex() == 1){

                //Set internal code.
                this.paymentMethodCode = "CHK";
                
                //Enable check number.
                this.enableID();
            }
            //Credit Card
            else if(this.PaymentMethod_UI.getSelectedIndex() == 2){
                
                //Set internal code.
                this.paymentMethodCode = "CCD";
                
                //No ID needed.
                this.disableID();
            }
            //Debit Card
            else if(this.PaymentMethod_UI.getSelectedIndex() == 3){
                
                //Set internal code.
                this.paymentMethodCode = "DCD";
                
                //No ID needed.
                this.disableID();
            }
            //PayPal
            else if(this.PaymentMethod_UI.getSelectedIndex() == 4){
                
                //Set internal code.
                this.paymentMethodCode = "PPL";
                
                //No ID needed.
                this.disableID();
            }
            //Wire Transfer
            else if(this.PaymentMethod_UI.getSelectedIndex() == 5){
                
                //Set internal code.
                this.paymentMethodCode = "WXF";
                
                //No ID needed.
                this.disableID();
            }
            //Cash
            else if(this.PaymentMethod_UI.getSelectedIndex() == 6){
                
                //Set internal code.
                this.paymentMethodCode = "CSH";
                
                //No ID needed.
                this.disableID();
            }
            //Other
            else if(this.PaymentMethod_UI.getSelectedIndex() == 7){
                
                //Set internal code.
                this.paymentMethodCode = "OTH";
                
                //No ID needed.
                this.disableID();
            }
            //Blank
            else{
                
                //Set internal code.
                this.paymentMethodCode = "";
                
                //No ID needed.
                this.disableID();
            }
        }
        
    }

    /**
     * Example: a 25 character entry keeps only its first 20 characters. Shorter entries are left
     * unchanged.
     */
    private void PaymentID_UIFocusLost(java.awt.event.FocusEvent evt) {
        
        //Truncate check number to 20 characters in length.
        if(this.PaymentID_UI.getText().length() > CHECK_NUMBER_MAX_CHARS){
            
            //Set new text in field.
            this.PaymentID_UI.setText(this.PaymentID_UI.getText().substring(0,CHECK_NUMBER_MAX_CHARS));
        }
        
    }

}
